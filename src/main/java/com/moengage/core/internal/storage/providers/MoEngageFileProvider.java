package com.moengage.core.internal.storage.providers;

import androidx.annotation.Keep;

import androidx.core.content.FileProvider;

/**
 * File provider of the MoEngage SDK.
 */
@Keep
public final class MoEngageFileProvider extends FileProvider {
}
