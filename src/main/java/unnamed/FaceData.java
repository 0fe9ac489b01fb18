package unnamed;

/**
 * 用户保存的美颜设置
 */
public class FaceData {
}
