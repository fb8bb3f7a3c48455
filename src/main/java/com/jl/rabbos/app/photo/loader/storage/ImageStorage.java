/*
 * Queries the MediaStore for external images and groups them by bucket id into ImageBucket
 * objects. Each bucket holds its ImageItem list in cursor order. A bucket is created the first
 * time its id appears and takes its name from that row; later rows with the same id join it. The
 * buckets are then collected from the map into a sorted list.
 */
package com.jl.rabbos.app.photo.loader.storage;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.jl.rabbos.app.photo.model.ImageBucket;
import com.jl.rabbos.app.photo.model.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ImageStorage {
    @Inject
    public ImageStorage() {

    }

    /**
     * Defaults to descending order, so the newest images come first.
     */
    public List<ImageBucket> loadBuckets(Context context) {

        return loadBuckets(context, true);
    }

    public List<ImageBucket> loadBuckets(Context context, boolean desc) {
        Map<String, ImageBucket> bucketMap = new HashMap<>();
        // The array positions matter: the sort clause and the column lookups below refer to
        // entries by index, and index 4 is DATE_ADDED.
        String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED};
        StringBuilder orderBy = new StringBuilder(IMAGE_PROJECTION[4]);
        if (desc)
            orderBy.append(" DESC");
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, orderBy.toString());
        String id, path, bucketId, bucketName, thumbnailDate;
        // A null cursor or an empty result skips the loop and leaves the map empty, so an empty
        // list is returned.
        if (cursor != null && cursor.moveToFirst()) {
            int idColumn = cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[0]);
            int pathColumn = cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[1]);
            int bucketIdColumn = cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[2]);
            int bucketNameColumn = cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[3]);
            int thumbnailColumn = cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[4]);
            do {
                id = cursor.getString(idColumn);
                path = cursor.getString(pathColumn);
                bucketId = cursor.getString(bucketIdColumn);
                bucketName = cursor.getString(bucketNameColumn);
                thumbnailDate = cursor.getString(thumbnailColumn);
                // Rows are grouped by bucket id rather than by name, so two folders with the same
                // display name stay separate buckets.
                ImageBucket bucket = bucketMap.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.setItems(new ArrayList<ImageItem>());
                    bucket.setName(bucketName);
                    bucketMap.put(bucketId, bucket);
                }
                ImageItem item = new ImageItem();
                // The media id becomes the item's name. The DATE_ADDED string goes into
                // thumbnailPath, which the bucket sort compares as text.
                item.setName(id);
                item.setPath(path);
                item.setBucket(bucket);
                item.setThumbnailPath(thumbnailDate);
                bucket.getItems().add(item);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        List<ImageBucket> values = new ArrayList<>();
        // HashMap iteration has no set order, so the order of the returned list comes only from
        // the sort.
        for (Map.Entry<String, ImageBucket> entry : bucketMap.entrySet()) {
            values.add(entry.getValue());
            // Order buckets by the value of their first image, descending
            Collections.sort(values, new Comparator<ImageBucket>() {
                @Override
                public int compare(ImageBucket left, ImageBucket right) {
                    return !left.getItems().isEmpty() && !right.getItems().isEmpty() ?
                            right.getItems().get(0).getThumbnailPath().compareTo(left.getItems().get(0).getThumbnailPath()) : -1;
                }
            });
        }
        return values;
    }
}
