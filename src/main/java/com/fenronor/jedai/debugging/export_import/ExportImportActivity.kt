/*
 * Shows the export/import debug screen by inflating activity_export_import in onCreate, with no
 * state or logic of its own.
 */
package com.fenronor.jedai.debugging.export_import

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenronor.jedai.debugging.R

class ExportImportActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export_import)
    }
}
