package unnamed;

/**
 * 图片上传（对象存储）
 */
public class FileUploader extends OssUploader {
}
