/*
 * Declares one accessor for the annotations attached to an implementing element.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface Annotated {
    @NotNull
    public List<Annotation> getAnnotations();
}
