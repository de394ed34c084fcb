/*
 * Loads a photo file into a Bitmap, undoes its EXIF rotation or mirroring, shrinks it to a square
 * of a given side, and writes it back over the same file as JPEG. correctOrientationIfNeeded runs
 * getBitmapFromFile, modifyOrientation, getSquareBitmap and saveBitmapToJPEGFile in that order,
 * and any exception along the way turns into false. getSquareBitmap either center-crops the image
 * or fits it onto a transparent square canvas. BitmapInfo supplies the width, height and shape
 * flags that it branches on.
 */
package com.altevik.android.data.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class ImageUtils {


    /**
     * Обрезка изображения до заданного размера и правильная ориентация файла.
     *
     * @param file        файл для ресайза и проверки ориентации.
     * @param sizeInPixel размер конечного файла до которого нужно сжать.
     *
     * @return true, если изображение обработано, false если при обработке возникло исключение.
     */
    public static boolean correctOrientationIfNeeded(File file, int sizeInPixel) {
        try {
            // A null bitmap from an empty or unreadable file still ends as false. Either
            // rotate/flip throws and the catch returns false, or the null passes through to
            // getSquareBitmap and saveBitmapToJPEGFile, which both reject it.
            Bitmap realImage = getBitmapFromFile(file);
            //sometimes image returned from camera has incorrect orientation. We need to fix it.
            realImage = modifyOrientation(realImage, file.getAbsolutePath());
            // Crop mode is used here. An image no larger than sizeInPixel on both sides keeps its
            // own, possibly non-square, size.
            realImage = getSquareBitmap(realImage, sizeInPixel, false);
            // Maximum quality, written over the source file itself.
            return saveBitmapToJPEGFile(realImage, file, 100);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static Bitmap flip(Bitmap image, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        // A negative scale mirrors around the origin. createBitmap moves the transformed bounds
        // back to the origin, so the result keeps the original width and height.
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }

    /**
     * Создание битмапа напрямую из переданного файла.
     *
     * @param file файл с картинкой.
     *
     * @return возвращаем битмап для дальнейших манипуляций.
     */
    @SuppressLint("LogNotTimber")
    public static Bitmap getBitmapFromFile(File file) {
        // Rejects missing, empty or unreadable files before opening a stream.
        if (file == null || file.length() == 0 || !file.exists() || !file.canRead()) {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Full pixel decode, not just a bounds probe.
        options.inJustDecodeBounds = false;

        FileInputStream fileInputStream = null;
        FileDescriptor fileDescriptor = null;
        try {
            fileInputStream = new FileInputStream(file);
            // если дескриптор недоступен, читаем из потока
            try {
                fileDescriptor = fileInputStream.getFD();
            } catch (IOException ignored) {
            }
            // Decoding through the descriptor is preferred, and the stream is the fallback when
            // getFD failed.
            if (fileDescriptor != null) {
                return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            } else return BitmapFactory.decodeStream(fileInputStream, null, options);
        } catch (FileNotFoundException e) {
            e.getMessage();
            return null;
        } catch (Throwable e) {
            e.getMessage();
            return null;
        } finally {
            // Runs after the decode call has finished, so the stream is never closed mid-read.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Обрезка краев или вставка с пустыми краями, чтоб результат получился квадратным.
     *
     * @param realImage   изображение
     * @param sizeInPixel Желаемый размер в пикселях.
     *
     * @return квадратное изображение.
     */
    public static Bitmap getSquareBitmap(Bitmap realImage, int sizeInPixel, boolean needAddEmptySilver) {
        // A size of zero gives null, which makes the save step report false.
        if (realImage == null || sizeInPixel == 0) {
            return null;
        }
        BitmapInfo info = new BitmapInfo(realImage);
        int originalWidth = info.width;
        int originalHeight = info.height;
        int resultWidth = originalWidth;
        int resultHeight = originalHeight;

        //если картинка меньше минимального размера, то возвращаем его оригинальным
        if (resultWidth <= sizeInPixel && resultHeight <= sizeInPixel) {
            return realImage;
        }

        if (needAddEmptySilver) {
            // Fit mode scales by the longer side. Example: 2000x1000 at 500 gives scale 0.25, a
            // result of 500x250 (compound assignment truncates to int), offsetX 0 and offsetY 125.
            float scale = ((float) sizeInPixel) / (resultHeight > resultWidth ? resultHeight : resultWidth);
            resultWidth *= scale;
            resultHeight *= scale;

            int offsetX = (sizeInPixel - resultWidth) / 2;
            int offsetY = (sizeInPixel - resultHeight) / 2;

            Bitmap outputBitmap = Bitmap.createBitmap(sizeInPixel, sizeInPixel, Bitmap.Config.ARGB_8888);
            outputBitmap.eraseColor(Color.TRANSPARENT);

            RectF to = new RectF(offsetX, offsetY, offsetX + resultWidth, offsetY + resultHeight);
            Canvas canvas = new Canvas(outputBitmap);
            // A null source rect draws the whole image, stretched into the centered target rect.
            canvas.drawBitmap(realImage, null, to, null);

            return outputBitmap;
        } else {
            Matrix matrix = new Matrix();

            float scale;
            // Crop mode scales by the shorter side so that it becomes sizeInPixel. Square images
            // take the width branch, which is equal anyway.
            if (info.hasLandscapeOrientation) {
                scale = ((float) sizeInPixel) / resultHeight;
            } else {
                scale = ((float) sizeInPixel) / resultWidth;
            }
            matrix.postScale(scale, scale);

            if (info.hasLandscapeOrientation) {
                // Centered horizontal crop. Example: 2000x1000 at 500 takes x 500..1500, a
                // 1000x1000 region, scaled by 0.5 to 500x500.
                return Bitmap.createBitmap(realImage, originalWidth / 2 - originalHeight / 2, 0, originalHeight, originalHeight, matrix, true);
            } else {
                // Portrait or square: a vertically centered square of side width.
                return Bitmap.createBitmap(realImage, 0, originalHeight / 2 - originalWidth / 2, originalWidth, originalWidth, matrix, true);
            }
        }
    }

    /**
     * Переформатирует картинку в правильную ориентацию по данным EXIF файла.
     *
     * @param bitmap исходный битмап.
     * @param path   путь к файлу.
     *
     * @return отредактированное изображение с правильной ориентацией.
     */
    private static Bitmap modifyOrientation(Bitmap bitmap, String path) throws IOException {
        // A missing tag counts as normal. An IOException from reading EXIF propagates to the
        // caller.
        int orientation = new ExifInterface(path)
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        Bitmap resultImage;

        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                resultImage = bitmap;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                resultImage = rotate(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                resultImage = rotate(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                resultImage = rotate(bitmap, 270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                resultImage = flip(bitmap, true, false);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                resultImage = flip(bitmap, false, true);
                break;
            // Transpose, transverse and unknown values leave the bitmap as is.
            default:
                resultImage = bitmap;
        }
        return resultImage;
    }

    private static Bitmap rotate(Bitmap image, float degree) {
        Matrix matrix = new Matrix();
        // createBitmap re-origins the rotated bounds, so 90 degrees turns 4000x3000 into
        // 3000x4000.
        matrix.postRotate(degree);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }

    /**
     * Сохранение битмапа в JPEG файл.
     */
    public static boolean saveBitmapToJPEGFile(Bitmap bitmap, File file, int quality) {
        // Refuses null input or an existing file that cannot be written.
        if (bitmap == null || file == null || (file.exists() && !file.canWrite())) {
            return false;
        }
        // The old file is deleted before the new bytes are written. A failed write after this
        // leaves no file.
        if (file.exists() && !file.delete()) {
            return false;
        }

        // Out-of-range values become 100. Together with the zero case below, the effective quality
        // is 1..100, with 0 treated as 100.
        if (quality > 100 || quality < 0) {
            quality = 100;
        }

        // The whole JPEG is compressed into memory first, then handed to FileUtils in one piece.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (quality == 0) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        boolean resulSave = FileUtils.byteArrayOutputStreamToFile(bytes, file);
        try {
            // Closing a ByteArrayOutputStream has no effect. The result from FileUtils decides the
            // return value.
            bytes.close();
        } catch (IOException ignored) {
        }
        return resulSave;
    }

    /**
     * A snapshot of a bitmap's size and shape, taken at construction. It does not keep the bitmap.
     */
    public static class BitmapInfo {
        public final int height;
        public final int width;
        public final boolean hasLandscapeOrientation;
        public final boolean hasPortraitOrientation;
        public final boolean hasSquareForm;
        public final long sizeInBytes;

        public BitmapInfo(Bitmap image) {
            height = image.getHeight();
            width = image.getWidth();
            hasPortraitOrientation = height > width;
            hasLandscapeOrientation = width > height;
            // Exactly one of the three shape flags is true for any width and height.
            hasSquareForm = width == height;
            sizeInBytes = getBitmapSizeInBytes(image);

        }

        @SuppressLint("NewApi")
        public static int getBitmapSizeInBytes(Bitmap bitmap) {
            if (bitmap == null) {
                return 0;
            }
            // Bytes allocated for the pixel buffer, which can exceed what the current size needs
            // if the bitmap was reused.
            return bitmap.getAllocationByteCount();
        }

        @Override
        public String toString() {
            // sizeInBytes is not included in the text.
            return "height: " + height +
                    " width: " + width +
                    " hasLandscapeOrientation: " + hasLandscapeOrientation +
                    " hasPortraitOrientation: " + hasPortraitOrientation +
                    "  hasSquareForm: " + hasSquareForm;
        }
    }

}
