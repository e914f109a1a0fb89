/*
 * Groups empty marker annotations, each with no elements, that only tag what kind of thing a
 * declaration stands for, such as a resource, a view or a state code. None declares a retention or
 * a target, so each gets Java's default class-file retention and cannot be read through reflection
 * at runtime.
 */
package unnamed;

public class AnnotationTypes {
   /** 注解标记 */
   public @interface AnnotationTypeMarker
   {}
   /** 未确定的 */
   public @interface Unconfirmed
   {}

   /** 图片资源 */
   public @interface DrawableMarker
   {}

   /** Key标记 */
   public @interface KeyMarker
   {}
   /** 字段示意标记 */
   public @interface FieldMarker
   {}
   /** 方法的标记 */
   public @interface MethodMarker
   {}

   /** 类标记 */
   public @interface ClassMarker
   {}

   /** 布尔标记 */
   public @interface BooleanMarker
   {}

   /** 文本标记 */
   public @interface TextMarker
   {}

   /** 形参标记 */
   public @interface ParamMarker
   {}

   /** 资源索引 */
   public @interface ResourceMarker
   {}
   /** 视图标记 */
   public @interface ViewMarker
   {}
   /** 状态码标记 */
   public @interface StateMarker
   {}
   /** 结果返回标记 */
   public @interface ResultMarker
   {}

   /* 长度标记 */
   public @interface LengthMarker
   {}
}
