/*
 * An injectable repository with no members of its own; UserRepositoryFactory sets its data API
 * source.
 */
package com.alrador.xiaoben.repository.activity.user;

import com.alrador.xiaoben.base.repository.BaseRepository;

import javax.inject.Inject;

public final class UserRepository extends BaseRepository {

    @Inject
    public UserRepository() {
    }
}
