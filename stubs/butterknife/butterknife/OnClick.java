/* Stand-in for ButterKnife 7's @OnClick (see ButterKnife.java): marks a method that X$$ViewBinder calls. */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnClick {
    int[] value() default { -1 };
}
