/*
 * Empty final subclass of BaseBookRepository whose no-argument constructor is marked for
 * injection.
 */
package com.alrador.xiaoben.repository.activity.book;

import com.alrador.xiaoben.repository.BaseBookRepository;

import javax.inject.Inject;

public final class BookDetailRepository extends BaseBookRepository {
  @Inject
  public BookDetailRepository() {
  }
}
