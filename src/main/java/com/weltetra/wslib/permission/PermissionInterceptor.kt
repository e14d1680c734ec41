package com.weltetra.wslib.permission

import com.hjq.permissions.OnPermissionInterceptor

/**
 * The interceptor PermissionTools puts on every request: nothing is held back, the missing
 * permissions are asked for at once (XXPermissions' own order: interceptor, description, system
 * dialog); the reasons are PermissionDescription's.
 */
class PermissionInterceptor : OnPermissionInterceptor
