package editor;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;

import java.util.ArrayList;

/**
 * 每个图片编辑状态（独立快照）
 */
public class ImageEditState {
    // 基本变换参数
    public float offsetX = 0f;
    /**
     * A new instance starts with no transform: offsets 0, scale 1, rotation 0 and no mirroring.
     * Every field is public and is changed directly.
     */
    public float offsetY = 0f;
    public int rotation = 0;        // 旋转角度
    public float scale = 1.0f;      // 缩放比例
    public boolean isMirrorX = false; // X轴镜像
    public boolean isMirrorY = false; // Y轴镜像
    
    // 图像数据
    public String imagePath;        // 图片路径
    public Uri imageUri;            // 图片URI

    // 网格点状态
    public ArrayList<PointF> points = new ArrayList<>();
    
    // 当前图片在画布上的位置和边界
    public RectF bounds = new RectF();
    
    // 剪切路径
    public Path clipPath = null;
    /**
     * Both clip fields are null until a clip is set, so code that reads them must check for null.
     */
    public RectF clipBounds = null; // 剪切路径的边界
    
    // 选择状态
    public boolean isSelected = false;
    public boolean isLocked = false;    // 是否锁定
    public boolean isHidden = false;    // 是否隐藏
    
    // 图层排序信息
    public int layerIndex = 0;
    
    // Z轴顺序
    public int zOrder = 0;
    
    // 橡皮擦相关字段
    public boolean isEraser = false; // 标记当前操作是否为橡皮擦
    public Path eraserPath = null; // 橡皮擦路径
    /**
     * Like the clip fields, the eraser fields start as null.
     */
    public RectF eraserBounds = null; // 橡皮擦路径的边界
    
    // 🔥 蒙层相关字段
    public boolean hasMask = false; // 是否绑定了蒙层
    public boolean isInverted = false; // 蒙层是否反转
    
    // 纹理效果开关
    public boolean isTextured = false; // 是否启用纹理效果
    
    // 透明度
    public float opacity = 1.0f; // 透明度 0.0~1.0
    
    // 效果启用状态
    public boolean isEnabled = false; // 是否启用效果
}
