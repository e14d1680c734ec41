/*
 * Starts a runtime permission request by adding an invisible, retained fragment to the activity's
 * fragment manager. The constructor's int selects the framework android.app fragment family when
 * it is 0 and the AndroidX support family for any other value. The channel then selects either the
 * variant that requests permissions directly or the one that goes through an activity result. Each
 * fragment gets the permission list and a fresh request code as arguments, plus the callback,
 * before the transaction is committed.
 */
package app.permission.fragments;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.core.OnPermissionFragmentCallback;
import com.hjq.permissions.fragment.impl.app.PermissionAppFragment;
import com.hjq.permissions.fragment.impl.app.PermissionAppFragmentByRequestPermissions;
import com.hjq.permissions.fragment.impl.app.PermissionAppFragmentByStartActivityForResult;
import com.hjq.permissions.fragment.impl.support.PermissionSupportFragment;
import com.hjq.permissions.fragment.impl.support.PermissionSupportFragmentByRequestPermissions;
import com.hjq.permissions.fragment.impl.support.PermissionSupportFragmentByStartActivityForResult;
import com.hjq.permissions.permission.PermissionChannel;

import app.orientation.RequestCodeGenerator;

import java.util.List;

public final class PermissionFragmentRequester extends PermissionRequestBase {
	public final int kind;

	public PermissionFragmentRequester(Object obj, int i, Activity activity) {
		super(obj, activity);
		this.kind = i;
	}

	@Override
	public final void requestPermissions(List list, PermissionChannel channel, OnPermissionFragmentCallback callback) {
		// Kind 0 needs a base whose fragment manager is an android.app.FragmentManager, and every
		// other kind needs an AndroidX one, because the casts below follow the kind.
		switch (kind) {
			case 0:
				PermissionAppFragment appFragment;
				if (channel == PermissionChannel.REQUEST_PERMISSIONS) {
					appFragment = new PermissionAppFragmentByRequestPermissions();
				} else {
					appFragment = new PermissionAppFragmentByStartActivityForResult();
				}
				// With hint 65535 the generator returns a code between 55535 and 65534.
				appFragment.setArguments(PermissionRequestBase.buildArguments(list, RequestCodeGenerator.generateUniqueRequestCode(65535)));
				appFragment.setRetainInstance(true);
				appFragment.setNonSystemRestartMark(true);
				appFragment.setPermissionFragmentCallback(callback);
				// If no manager is available, the fragment is not added and the method just
				// returns.
				FragmentManager fragmentManager = (FragmentManager) getFragmentManager();
				if (fragmentManager != null) {
					fragmentManager.beginTransaction().add(appFragment, appFragment.toString()).commitAllowingStateLoss();
					return;
				}
				return;
			default:
				PermissionSupportFragment supportFragment;
				if (channel == PermissionChannel.REQUEST_PERMISSIONS) {
					supportFragment = new PermissionSupportFragmentByRequestPermissions();
				} else {
					supportFragment = new PermissionSupportFragmentByStartActivityForResult();
				}
				int i = 65535;
				// Only the direct-permission channel probes the activity; if the activity rejects
				// 65535, the hint drops to 255, which gives codes from 127 to 254.
				if (channel == PermissionChannel.REQUEST_PERMISSIONS) {
					try {
						((FragmentActivity) getActivity()).validateRequestPermissionsRequestCode(65535);
					} catch (IllegalArgumentException e) {
						// the activity only accepts request codes in the lower 8 bits
						i = 255;
					} catch (Exception e2) {
						// keep the default range
					}
				}
				supportFragment.setArguments(PermissionRequestBase.buildArguments(list, RequestCodeGenerator.generateUniqueRequestCode(i)));
				supportFragment.setRetainInstance(true);
				supportFragment.setNonSystemRestartMark(true);
				supportFragment.setPermissionFragmentCallback(callback);
				androidx.fragment.app.FragmentManager fragmentManager2 = (androidx.fragment.app.FragmentManager) getFragmentManager();
				if (fragmentManager2 != null) {
					fragmentManager2.beginTransaction().add(supportFragment, supportFragment.toString()).commitAllowingStateLoss();
					return;
				}
				return;
		}
	}
}
