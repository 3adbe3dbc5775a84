/*
 * Stand-in routes of the doctor's courses (voice lectures and articles: their status, the voice
 * lecture's details, the article and its categories, the default cover, the uploads of a recording
 * and a picture, kept and served back), part of StandInServer:
 * the store's "products", "voiceTypes", "productCategories" and "productDefaults". No one reviews
 * here: a course sent for publishing is published at once (status 2); a draft has status -1.
 */
package com.dornemex.mobile.healthmanagement.server;

import static com.dornemex.mobile.healthmanagement.server.StandInServer.error;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.flat;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.obj;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.ok;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.string;

import com.dornemex.mobile.healthmanagement.server.StandInServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.UUID;

class CourseRoutes {

    private final StandInServer server;

    private CourseRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        CourseRoutes routes = new CourseRoutes(server);
        server.routes.put("product/changeProductStatus", routes::changeStatus);
        server.routes.put("product/uploadProductVoice", call -> ok(obj("resourceUrl", server.keep(call.fileName, call.file))));
        server.routes.put("product/uploadProductPic", routes::uploadPicture);
        server.routes.put("product/getVoiceTypeList", call -> ok(obj("voiceTypes", server.store.get("voiceTypes"))));
        server.routes.put("product/getEditVoicePageInfo", routes::voicePage);
        server.routes.put("product/saveVoiceProductInfo", routes::saveVoice);
        server.routes.put("product/updateVoiceProductInfo", routes::updateVoice);
        server.routes.put("product/getDefaultCoverImg", routes::defaults);
        server.routes.put("product/listProductCategory", call -> ok(obj("productCategorys", server.store.get("productCategories"))));
        server.routes.put("product/getArticleInfo", routes::article);
        server.routes.put("product/saveOrUpdateArticle", routes::saveArticle);
        // The patient groups that may see an article are those of the group-message picker.
        server.routes.put("myPatients/patientGroupList", call -> ok(obj("labelInfoDtos",
                server.routes.get("groupMessage/findPatientGroupList").answer(call).get("data"))));
    }

    /**
     * One of the doctor's courses, or null.
     */
    private JsonObject product(Call call, String productId) {
        for (JsonObject product : server.list("products")) {
            if (product.get("productId").getAsString().equals(productId)
                    && product.get("doctorOpenId").getAsString().equals(call.openId())) {
                return product;
            }
        }
        return null;
    }

    /**
     * Enables (2), disables (0) or deletes (-3) a course.
     */
    private JsonObject changeStatus(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject product = product(call, string(req, "productId"));
        if (product == null) {
            return error(1, "课程不存在");
        }
        if (req.get("status").getAsInt() == -3) {
            server.store.getAsJsonArray("products").remove(product);
        } else {
            product.add("status", req.get("status"));
        }
        return flat(new JsonObject());
    }

    /**
     * A voice lecture's details with the categories it is in, and all the categories.
     */
    private JsonObject voicePage(Call call) {
        JsonObject product = product(call, call.query("voiceId"));
        if (product == null) {
            return error(1, "课程不存在");
        }
        JsonObject detail = product.deepCopy();
        JsonArray selected = new JsonArray();
        for (JsonObject type : server.list("voiceTypes")) {
            if (product.getAsJsonArray("selectedVoiceTypeIdList").contains(type.get("voiceTypeId"))) {
                selected.add(type);
            }
        }
        detail.add("selectedVoiceTypes", selected);
        JsonObject page = obj("voiceDetailInfo", detail);
        page.add("voiceTypes", server.store.get("voiceTypes"));
        return ok(page);
    }

    /**
     * A new voice lecture from the uploaded recording, as a draft or published.
     */
    private JsonObject saveVoice(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject product = obj("productId", "pro-" + UUID.randomUUID());
        product.addProperty("productType", "VOICE");
        product.addProperty("doctorOpenId", call.openId());
        product.add("resourceUrl", req.get("resourceUrl"));
        product.addProperty("duration", Integer.parseInt(string(req, "duration")));
        product.addProperty("readNum", 0);
        product.addProperty("commentNum", 0);
        server.store.getAsJsonArray("products").add(voice(product, req));
        return flat(new JsonObject());
    }

    private JsonObject updateVoice(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject product = product(call, string(req, "voiceId"));
        if (product == null) {
            return error(1, "课程不存在");
        }
        voice(product, req);
        return flat(new JsonObject());
    }

    /**
     * Copies a voice lecture's details from a save or update request onto the product.
     */
    private static JsonObject voice(JsonObject product, JsonObject req) {
        for (String field : new String[]{"title", "description", "price", "thumbnail", "selectedVoiceTypeIdList"}) {
            product.add(field, req.get(field));
        }
        product.addProperty("status", "SAVE_DRAFT".equals(string(req, "businessType")) ? -1 : 2);
        return product;
    }

    /**
     * A cover or an article's picture, sent as a base64 data URI; it is kept and served back.
     */
    private JsonObject uploadPicture(Call call) {
        String image = string(call.body.getAsJsonObject(), "imgFile");
        byte[] bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
        return ok(obj("thumbnail", server.keep("picture.jpg", bytes)));
    }

    /**
     * The cover (the image file beside the seed that it names) and summary that a course has when
     * the doctor gives none.
     */
    private JsonObject defaults(Call call) {
        JsonObject defaults = server.store.getAsJsonObject("productDefaults").deepCopy();
        String cover = string(defaults, "defaultCoverImg");
        try {
            defaults.addProperty("defaultCoverImg", server.keep(cover, Files.readAllBytes(new File(StandInServer.SEED.getParentFile(), cover).toPath())));
        } catch (IOException e) {
            return error(1, "封面不存在");
        }
        return ok(defaults);
    }

    /**
     * An article under the names that the editor reads.
     */
    private JsonObject article(Call call) {
        JsonObject product = product(call, call.query("productId"));
        if (product == null) {
            return error(1, "文章不存在");
        }
        JsonObject info = product.deepCopy();
        info.add("productName", product.get("title"));
        info.add("productCoverImg", product.get("thumbnail"));
        return ok(obj("articleInfo", info));
    }

    /**
     * Saves a new article, or the one that productId names, as a draft (-1) or published (2).
     */
    private JsonObject saveArticle(Call call) {
        JsonObject req = call.body.getAsJsonObject();
        JsonObject product = product(call, string(req, "productId"));
        if (product == null) {
            product = obj("productId", "pro-" + UUID.randomUUID());
            product.addProperty("productType", "ARTICLE");
            product.addProperty("doctorOpenId", call.openId());
            product.addProperty("price", 0);
            product.addProperty("readNum", 0);
            product.addProperty("commentNum", 0);
            server.store.getAsJsonArray("products").add(product);
        }
        for (String field : req.keySet()) {
            product.add(field, req.get(field));
        }
        product.add("title", req.get("productName"));
        product.add("thumbnail", req.get("productCoverImg"));
        JsonObject answer = ok(obj("productId", product.get("productId")));
        answer.addProperty("resultDesc", req.get("status").getAsInt() == 2 ? "发布成功" : "已存草稿");
        return answer;
    }
}
