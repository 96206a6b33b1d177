/*
 * Grabs a frame from a local video or an http(s) address with MediaMetadataRetriever, releasing
 * the retriever whether or not that succeeds. It returns null when no frame comes back. With
 * MINI_KIND, the frame is scaled down so its longer side is at most 512 pixels.
 */
package com.zensano.zensano.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import java.util.HashMap;

/**
 * 视频缩略图（本地路径或 http 地址）。kind 为 MediaStore.Images.Thumbnails.MINI_KIND(1) 时
 * 长边缩到 512 像素。取不到帧时返回 null。
 */
public class VideoUtil {

    public static Bitmap createVideoThumbnail(String filePath, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
                // Network addresses go through the overload that takes a header map, here an empty
                // one.
                retriever.setDataSource(filePath, new HashMap<String, String>());
            } else {
                retriever.setDataSource(filePath);
            }
            // A negative time asks for any frame the platform considers representative, not one at
            // a set position.
            bitmap = retriever.getFrameAtTime(-1);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            return null;
        }
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > 512) {
                // Example: a 1920x1080 frame gives scale 512/1920 and becomes 512x288; frames with
                // a longer side of 512 or less stay as they are.
                float scale = 512f / max;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(scale * width), Math.round(scale * height), true);
            }
        }
        return bitmap;
    }
}
