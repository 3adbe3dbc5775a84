/*
 * Shares a web link through the Umeng social library by showing a full-screen dimmed popup that
 * holds an UmengShareBoardView. Both shareLink overloads build the same UMWeb link card and differ
 * only in where the thumbnail comes from: an image URL or a drawable resource. share wires the
 * board so that every choice first dismisses the popup. Each platform button then starts a
 * ShareAction for its SHARE_MEDIA target with the shared callback.
 */
package com.dornemex.mobile.healthmanagement.component.umeng;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.widget.popup.DarkPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UmengShareComponent {

    /**
     * One static callback is passed to every ShareAction. All four methods are empty, so share
     * start, result, error and cancel cause no further action here.
     */
    private static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable error) {

        }

        @Override
        public void onCancel(SHARE_MEDIA media) {

        }
    };

    public static void shareLink(final Activity activity, String url, String title, String imageUrl, String description) {
        final UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, imageUrl));
        web.setDescription(description);
        share(activity, web);
    }

    public static void shareLink(final Activity activity, String url, String title, int imageResId, String description) {
        final UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, imageResId));
        web.setDescription(description);
        share(activity, web);
    }


    /**
     * The anonymous listener captures the popup and the link card, so each call gets its own
     * board, popup and UMWeb.
     */
    private static void share(final Activity activity, final UMWeb web) {
        final UmengShareBoardView shareView = new UmengShareBoardView(activity);
        final DarkPopup popupWindow = new DarkPopup(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        shareView.setOnShareViewListener(new UmengShareBoardView.OnShareViewListener() {
            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }

            @Override
            public void onClickWeChat() {
                popupWindow.dismiss();
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }

            @Override
            public void onClickWeChatCircle() {
                popupWindow.dismiss();
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();

            }

            @Override
            public void onClickAiplay() {
                popupWindow.dismiss();
                new ShareAction(activity).setPlatform(SHARE_MEDIA.ALIPAY)
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
            }
        });

        popupWindow.setDarkStyle(-1);
        // The ARGB value has alpha 0x80, which gives black at about half opacity behind the board.
        popupWindow.setDarkColor(Color.parseColor("#80000000"));
        popupWindow.resetDarkPosition();
        popupWindow.darkFillScreen();
        // Making the popup focusable lets it take input focus from the activity window while it is
        // shown.
        popupWindow.setFocusable(true);
        // Anchored on the activity's root decor view with bottom gravity and zero offsets. Because
        // the popup is match-parent in both dimensions, it spans the window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView().getRootView().getRootView(), Gravity.BOTTOM, 0, 0);
    }
}
