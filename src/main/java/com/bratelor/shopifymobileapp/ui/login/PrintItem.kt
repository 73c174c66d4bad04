package com.bratelor.shopifymobileapp.ui.login

import tb.j0_2

internal object PrintItem : (j0_2) -> Unit {
  override fun invoke(p1: j0_2) {
    // Uses print, not println, so successive items run together on one line.
    System.out.print(p1)
  }
}
