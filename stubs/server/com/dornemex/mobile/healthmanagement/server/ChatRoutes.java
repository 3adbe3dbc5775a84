/*
 * Part of the server stand-in (see StandInServer): the chat routes of the doctor app, that is the
 * uploads of a message's voice or image (kept and served back at the address answered) and the
 * doctor's courses to recommend.
 */
package com.dornemex.mobile.healthmanagement.server;

import com.dornemex.mobile.healthmanagement.server.StandInServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.dornemex.mobile.healthmanagement.server.StandInServer.flat;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.obj;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.ok;
import static com.dornemex.mobile.healthmanagement.server.StandInServer.string;

class ChatRoutes {

    private final StandInServer server;

    private ChatRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        ChatRoutes chat = new ChatRoutes(server);
        server.routes.put("upload/uploadMp3", call -> flat(obj("resourceUrl", server.keep(call.fileName, call.file))));
        server.routes.put("upload/uploadFormPic", call -> ok(obj("thumbnail", server.keep(call.fileName, call.file))));
        server.routes.put("instantMsg/getMyResources", chat::myResources);
    }

    /**
     * The doctor's published courses of one type, as resources to recommend.
     */
    private JsonObject myResources(Call call) {
        JsonArray resources = new JsonArray();
        for (JsonObject product : server.list("products")) {
            if (product.get("doctorOpenId").getAsString().equals(call.openId())
                    && product.get("productType").getAsString().equals(call.query("productType"))
                    && product.get("status").getAsInt() == 2) {
                JsonObject resource = obj("productId", product.get("productId"));
                resource.add("productName", product.get("title"));
                resource.add("productType", product.get("productType"));
                resource.addProperty("productCoverImg", string(product, "thumbnail"));
                resources.add(resource);
            }
        }
        return ok(obj("doctorRecommendResources", resources));
    }
}
