/*
 * Extends logout by clearing user, VIP and login data. It then starts a visitor login that stores
 * the returned userId on success, and finally posts LoginEvent(false).
 */
package com.weltetra.wslib

import com.weltetra.wslib.net.JUtils
import com.weltetra.wslib.net.NetConfig
import me.jessyan.autosize.unit.Subunits

abstract class BaseConfig : NetConfig() {

	override fun logout() {
		super.logout()
		userData.postValue(null)
		vipInfo.postValue(null)
		loginInfo.postValue(null)
		LoginUtils.visitorsLogin(callback = { success, data ->
			if (success) {
				setUserId(JUtils.parse(data ?: "", String::class.java, "userId") ?: "")
			}
		})
		Bus.post(Bus.LoginEvent(false))
	}

	open fun autoSize() = true

	open fun fontScale() = -1f


	open fun subunits(): Subunits = Subunits.NONE
}
