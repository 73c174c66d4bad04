/*
 * Exposes handleUserResponse on a given LoginActivity as a one-parameter function value; the
 * superclass holds the receiver plus the arity, owning class, name and JVM signature.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.repository.models.responseModel.LoginResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [LoginActivity.handleUserResponse]. */
internal class HandleUserResponseFunction(receiver: Any) :
  FunctionReferenceImpl(1, receiver, LoginActivity::class.java, "handleUserResponse", "handleUserResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/LoginResponse;)V",
      0),
    (LoginResponse) -> Any? {

  /**
   * Since the receiver is typed Any, an unsuitable receiver surfaces as ClassCastException here
   * rather than at construction.
   */
  override fun invoke(p1: LoginResponse) {
    (this.receiver as LoginActivity).handleUserResponse(p1)
  }
}
