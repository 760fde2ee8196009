/*
 * Empty BaseRepository subclass that is built through its injectable no-argument constructor and
 * adds no fields of its own.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.base.repository.BaseRepository;

public final class AiChatRepository2 extends BaseRepository {
  @javax.inject.Inject
  public AiChatRepository2() {
  }
}
