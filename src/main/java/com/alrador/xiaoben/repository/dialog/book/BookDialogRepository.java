/*
 * Injectable repository with an empty constructor; its data sources arrive later by field
 * injection.
 */
package com.alrador.xiaoben.repository.dialog.book;

import com.alrador.xiaoben.repository.BaseBookRepository;

import javax.inject.Inject;

public final class BookDialogRepository extends BaseBookRepository {
  @Inject
  public BookDialogRepository() {

  }
}
