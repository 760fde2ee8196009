/*
 * Injectable repository whose empty constructor leaves every dependency to field injection into
 * its base types.
 */
package com.alrador.xiaoben.repository.dialog.book;

import com.alrador.xiaoben.repository.BaseBookRepository;

import javax.inject.Inject;

public final class BookSettingsDialogRepository extends BaseBookRepository {
  @Inject
  public BookSettingsDialogRepository() {

  }
}
