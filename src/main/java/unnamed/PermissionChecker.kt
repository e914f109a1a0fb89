package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

/**
 * Whether a runtime permission is held, and a request for the ones that are not: the request
 * emits true once every one asked for is granted.
 */
class PermissionChecker(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun request(vararg permissions: String): Observable<Boolean> {
        return RxPermissionHelper(activity).request(*permissions)
    }
}
