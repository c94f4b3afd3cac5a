// Stand-in for the PermissionsDispatcher 2.x runtime (permissions.dispatcher.PermissionRequest),
// written for this project: what a rationale handler calls to go on with or drop a permission request.
package permissions.dispatcher;

public interface PermissionRequest {

    void proceed();

    void cancel();
}
