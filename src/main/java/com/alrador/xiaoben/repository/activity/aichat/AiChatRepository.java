/*
 * Empty BaseBillRepository subclass whose no-argument constructor is marked for injection.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.repository.BaseBillRepository;

public final class AiChatRepository extends BaseBillRepository {
    @javax.inject.Inject
    public AiChatRepository() {
    }
}
