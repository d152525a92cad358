// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.ui.view.adapter.download_file_list;

import android.util.Log;
import android.view.View;

import com.garvidor.barexamlibrary.data.model.local.file_download.FileDownload;

/** The quiz screens are not part of this build: a click is logged and opens nothing. */
public class DownloadFileAdapter {
    public static void onFileClick(DownloadFileAdapter adapter, FileDownload item, View view) {
        Log.i("DownloadFileAdapter", "onFileClick: " + item);
    }
}
