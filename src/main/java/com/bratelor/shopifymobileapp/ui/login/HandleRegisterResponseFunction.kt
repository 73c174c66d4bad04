/*
 * Adapts a LoginActivity into a function of one LoginResponse that calls handleRegisterResponse;
 * the constructor arguments give the superclass the arity, owner class, method name and JVM
 * descriptor.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.repository.models.responseModel.LoginResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [LoginActivity.handleRegisterResponse]. */
internal class HandleRegisterResponseFunction(receiver: Any) :
  FunctionReferenceImpl(1, receiver, LoginActivity::class.java, "handleRegisterResponse", "handleRegisterResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/LoginResponse;)V",
      0),
    (LoginResponse) -> Any? {

  /**
   * The cast to LoginActivity happens on every call, so a receiver of the wrong type throws
   * ClassCastException only when invoked.
   */
  override fun invoke(p1: LoginResponse) {
    (this.receiver as LoginActivity).handleRegisterResponse(p1)
  }
}
