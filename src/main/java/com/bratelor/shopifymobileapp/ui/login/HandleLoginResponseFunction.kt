/*
 * Wraps a LoginActivity as a one-argument function that forwards each LoginResponse to
 * handleLoginResponse; the superclass arguments record the arity, owner class, name and JVM
 * signature.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.repository.models.responseModel.LoginResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [LoginActivity.handleLoginResponse]. */
internal class HandleLoginResponseFunction(receiver: Any) :
  FunctionReferenceImpl(1, receiver, LoginActivity::class.java, "handleLoginResponse", "handleLoginResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/LoginResponse;)V",
      0),
    (LoginResponse) -> Any? {

  /**
   * The receiver is accepted as Any, so a receiver of another type fails only here, with
   * ClassCastException.
   */
  override fun invoke(p1: LoginResponse) {
    (this.receiver as LoginActivity).handleLoginResponse(p1)
  }
}
