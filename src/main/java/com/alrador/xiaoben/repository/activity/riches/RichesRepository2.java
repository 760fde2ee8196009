/*
 * Repository with no members of its own, only what BaseRichesRepository provides; its injected
 * constructor sets nothing.
 */
package com.alrador.xiaoben.repository.activity.riches;

import com.alrador.xiaoben.repository.BaseRichesRepository;

import javax.inject.Inject;

public final class RichesRepository2 extends BaseRichesRepository {
  @Inject
  public RichesRepository2() {
  }
}
