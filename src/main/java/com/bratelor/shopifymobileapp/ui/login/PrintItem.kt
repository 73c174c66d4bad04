/*
 * Prints a ResponseBody via its toString, with no trailing newline.
 */
package com.bratelor.shopifymobileapp.ui.login

import okhttp3.ResponseBody

internal object PrintItem : (ResponseBody) -> Unit {
  override fun invoke(p1: ResponseBody) {
    System.out.print(p1)
  }
}
