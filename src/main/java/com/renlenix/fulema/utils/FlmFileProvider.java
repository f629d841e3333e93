/*
 * A FileProvider subclass with no members of its own, so it inherits all of its behavior.
 */
package com.renlenix.fulema.utils;

import androidx.core.content.FileProvider;

public class FlmFileProvider extends FileProvider {

}
