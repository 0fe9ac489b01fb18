/*
 * Prefix for beauty-setting keys; save() appends a user id.
 */
package unnamed;

/**
 * 美颜设置的存储键
 */
public class FaceConstants {
    public static final String KEY = "face_data_";
}
