package com.moengage.core.internal.storage.providers;

import androidx.annotation.Keep;

import f0.l_2;

/**
 * File provider of the MoEngage SDK.
 */
@Keep
public final class MoEngageFileProvider extends l_2 {
}
