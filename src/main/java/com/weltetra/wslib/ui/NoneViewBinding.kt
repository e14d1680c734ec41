package com.weltetra.wslib.ui

import androidx.viewbinding.ViewBinding

/**
 * The binding type of activities that set their content themselves (isBind() false, e.g.
 * [FLActivity]): it is never inflated.
 */
interface NoneViewBinding : ViewBinding
