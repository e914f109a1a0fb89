/*
 * An empty class whose only role is to carry the data binding build info annotation.
 */
package unnamed;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
    public DataBindingBuildInfo() {
    }

}
