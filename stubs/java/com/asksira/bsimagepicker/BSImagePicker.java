/*
 * Stand-in for BSImagePicker (com.asksira.android:bsimagepicker; no registry here serves it): a
 * bottom sheet with a grid of the device's newest images (from MediaStore, at most 100). The host
 * (the parent fragment, else the activity) draws each image through its ImageLoaderDelegate, and
 * a tap hands the image's uri and this sheet's tag to the host's OnSingleImageSelectedListener and
 * closes the sheet. The camera and gallery tiles are not offered here; the callers hide both.
 */
package com.asksira.bsimagepicker;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BSImagePicker extends BottomSheetDialogFragment {
    private static final int COLUMNS = 3;
    private static final int MAX_IMAGES = 100;

    public interface OnSingleImageSelectedListener {
        void onSingleImageSelected(Uri uri, String tag);
    }

    public interface ImageLoaderDelegate {
        void loadImage(Uri imageUri, ImageView imageView);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), COLUMNS));
        grid.setAdapter(new ImageAdapter(queryImages()));
        return grid;
    }

    private List<Uri> queryImages() {
        List<Uri> uris = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = requireContext().getContentResolver().query(images,
                new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext() && uris.size() < MAX_IMAGES) {
                uris.add(ContentUris.withAppendedId(images, cursor.getLong(0)));
            }
        } catch (SecurityException e) {
            // no permission to read images: the grid stays empty
        }
        return uris;
    }

    private <T> T host(Class<T> type) {
        if (type.isInstance(getParentFragment())) return type.cast(getParentFragment());
        if (type.isInstance(getActivity())) return type.cast(getActivity());
        return null;
    }

    private final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Uri> uris;

        ImageAdapter(List<Uri> uris) {
            this.uris = uris;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Uri uri = uris.get(position);
            ImageView image = (ImageView) holder.itemView;
            ImageLoaderDelegate loader = host(ImageLoaderDelegate.class);
            if (loader != null) loader.loadImage(uri, image);
            image.setOnClickListener(v -> {
                OnSingleImageSelectedListener listener = host(OnSingleImageSelectedListener.class);
                if (listener != null) listener.onSingleImageSelected(uri, getTag());
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return uris.size();
        }
    }

    /** The FileProvider authority serves the camera tile, which is not offered here. */
    public static class Builder {
        public Builder(String providerAuthority) {
        }

        public Builder hideCameraTile() {
            return this;
        }

        public Builder hideGalleryTile() {
            return this;
        }

        public BSImagePicker build() {
            return new BSImagePicker();
        }
    }
}
