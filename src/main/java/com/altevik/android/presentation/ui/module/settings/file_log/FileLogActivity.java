/*
 * Lists the app's log files and lets the user view, share or delete each one. onCreate loads the
 * files from FileLoggingTree into a FileLogAdapter. It then attaches a row-click handler, which
 * opens a file for viewing, and a child-button handler, which shares or deletes a file. Each
 * handler finds its File through the view tag that the adapter's convert set on the clicked row or
 * button, and turns it into a content URI through FileProvider.
 */
package com.altevik.android.presentation.ui.module.settings.file_log;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.util.log.FileLoggingTree;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import java.io.File;

public class FileLogActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_file_log);

        ((Toolbar) findViewById(R.id.file_log_toolbar)).initDefault(this, "Log files");

        RecyclerView listLog = findViewById(R.id.rv_file_log);
        FileLogAdapter adapter = new FileLogAdapter();

        // The adapter is bound to the RecyclerView first and the data is set after, so the list
        // shows every file returned by getLogFiles.
        adapter.bindToRecyclerView(listLog);
        adapter.setNewData(FileLoggingTree.getLogFiles(this));

        // The clicked view's tag is the row's File, set in convert; this handler runs only for the
        // two child ids registered with addOnClickListener.
        adapter.setOnItemChildClickListener((BaseQuickAdapter baseQuickAdapter, View view, int i) -> {

            File file = (File) view.getTag();

            // FileProvider returns a content URI for the file. The authority string has to match a
            // FileProvider declared for the app, and the file has to sit in a path that provider
            // exposes, or this call throws.
            Uri fileUri = FileProvider.getUriForFile(FileLogActivity.this, "com.altevik.android.provider", file);

            Intent emailIntent = new Intent();

            // The read-grant flag lets the app that receives the intent open the content URI,
            // which it could not read without it.
            emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (view.getId() == R.id.btn_file_log_share) {
                emailIntent.setAction(Intent.ACTION_SEND);
                emailIntent.setType("text/*");
                emailIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

                startActivity(Intent.createChooser(emailIntent, "Поділитися через: "));
            } else {
                // Any child click other than share goes here, which means the delete button. The
                // file is removed from disk, and then its row is removed by adapter position i.
                file.delete();
                adapter.remove(i);
            }
        });

        // A tap on a row opens the same file with ACTION_VIEW. itemView carries the File in its
        // tag, just as the buttons do.
        adapter.setOnItemClickListener((BaseQuickAdapter baseQuickAdapter, View view, int i) -> {

            Uri fileUri = FileProvider.getUriForFile(FileLogActivity.this, "com.altevik.android.provider", (File) view.getTag());

            Intent emailIntent = new Intent();
            emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.setAction(Intent.ACTION_VIEW);
            emailIntent.setData(fileUri);
            startActivity(Intent.createChooser(emailIntent, "Переглянути через: "));
        });
    }

    /**
     * Each row shows a file's name and size, and the row view and both of its buttons carry the
     * File in their tags for the click handlers.
     */
    public static class FileLogAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

        public FileLogAdapter() {
            super(R.layout.item_file_log);
        }

        @Override
        public void convert(BaseViewHolder helper, File item) {
            helper.setText(R.id.txt_file_log_name, item.getName())
                    .setText(R.id.txt_file_log_size, getFileSize(item))
                    .setGone(R.id.btn_file_log_delete, helper.getAdapterPosition() != 0)
                    .addOnClickListener(R.id.btn_file_log_delete, R.id.btn_file_log_share);

            helper.getView(R.id.btn_file_log_delete).setTag(item);
            helper.getView(R.id.btn_file_log_share).setTag(item);
            helper.itemView.setTag(item);

        }

        /**
         * Below 1048576 bytes (1 MB) the size is given in KB; from that size up it is given in MB.
         * For example, 524288 bytes is 512 KB and 2097152 bytes is 2 MB. A file that no longer
         * exists shows "0 KB".
         */
        private String getFileSize(File file) {
            if (!file.exists()) {
                return "0 KB";
            }
            if (file.length() < 1048576) {
                return FormatUtils.formatRoundedValue(file.length() / 1024.0d, true, false) + "  KB";
            }
            return FormatUtils.formatRoundedValue(file.length() / 1048576.0d, true, false) + " MB";
        }
    }
}
