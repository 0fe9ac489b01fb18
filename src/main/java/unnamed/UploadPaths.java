/*
 * Passes a directory name straight to OssPathUtil.getDirectory and returns its result unchanged.
 */
package unnamed;

/**
 * 上传目录
 */
public class UploadPaths {
    public static String forDir(String dir) {
        return OssPathUtil.getDirectory(dir);
    }
}
