// Stand-in for the maker's quiz library (com.garvidor.barexamlibrary): not served by any registry here; only the members this app calls.
package com.garvidor.barexamlibrary.data.model.local.file_download;

public class FileDownload {
}
