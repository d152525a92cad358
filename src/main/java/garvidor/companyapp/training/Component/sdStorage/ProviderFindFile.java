package garvidor.companyapp.training.Component.sdStorage;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;

import garvidor.companyapp.training.Component.Global;

public class ProviderFindFile {

    private static final String DIR_FILES = ".files";
    private final Context context;

    public ProviderFindFile(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean checkEnvoirmentHide() {
        return !Global.checkNotNeedPermissionStorage();
    }

    private File localRoot() {
        File external = context.getExternalFilesDir(null);
        return new File(external != null ? external : context.getFilesDir(), DIR_FILES);
    }

    private File sdRoot() {
        File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
        return dirs.length > 1 && dirs[1] != null ? new File(dirs[1], DIR_FILES) : localRoot();
    }

    private static File typeDir(File root, int type) {
        File dir = new File(root, "type" + type);
        dir.mkdirs();
        return dir;
    }

    public String getLocalDirFiles() {
        return localRoot().getPath();
    }

    public String getSdDirFiles() {
        return sdRoot().getPath();
    }

    public String getLocalDirFilePdf() {
        return typeDir(localRoot(), 3).getPath();
    }

    public File getFileByType(String fileName, int type) {
        File local = new File(typeDir(localRoot(), type), fileName);
        if (local.exists()) return local;
        File sd = new File(sdRoot(), "type" + type + "/" + fileName);
        return sd.exists() ? sd : local;
    }

    // The decrypted content of a downloaded file, or no bytes when it is missing.
    public byte[] readDecrypted(String token, int type, int keyNumber) {
        File source = getFileByType(Global.namefileEncrtput(token), type);
        return source.exists() ? Global.createByteArrayOfFile(keyNumber, source.getPath(), "AES/CTR/NoPadding") : new byte[0];
    }

    public String getDirVideoCache() {
        File cache = context.getExternalCacheDir();
        return new File(cache != null ? cache : context.getCacheDir(), "video-cache").getPath();
    }

    public File getPathEnviroment(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : context.getFilesDir();
    }
}
