// Stand-in for pub.devrel.easypermissions (served only as an AAR needing androidx): written from the app's calls.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method (any visibility) that EasyPermissions.onRequestPermissionsResult
 * runs again once every permission of the request with this code was granted (a method that
 * takes parameters is not run).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
