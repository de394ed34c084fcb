package com.fenronor.jedai.extension;

import android.os.StatFs;

import java.io.File;
import java.util.Objects;

public final class StorageStats
{
    /**
     * Returns 0 whenever StatFs fails, so 0 may also mean unknown. For example, 1,000 available
     * blocks of 4096 bytes give 4,096,000.
     */
    public static long getAvailableBytes(File rootDir)
    {
        long bytes = 0;

        try
        {
            StatFs statFs = new StatFs(rootDir.getAbsolutePath());
            bytes = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        }
        catch (Exception ex)
        {
            Objects.toString(ex);
        }

        return bytes;
    }

    /**
     * Same failure rule; counts all blocks, not only those available.
     */
    public static long getTotalBytes(File rootDir)
    {
        long bytes = 0;

        try
        {
            StatFs statFs = new StatFs(rootDir.getAbsolutePath());
            bytes = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        }
        catch (Exception ex)
        {
            Objects.toString(ex);
        }

        return bytes;
    }

}
