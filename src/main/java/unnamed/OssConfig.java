/*
 * Static, process-wide fields; OssUploader reads bucket anew on each request.
 */
package unnamed;

/**
 * 对象存储的 bucket 与密钥，启动时从服务器取得
 */
public class OssConfig {
    public static String bucket;
    public static String accessKeyId;
    public static String accessKeySecret;
}
