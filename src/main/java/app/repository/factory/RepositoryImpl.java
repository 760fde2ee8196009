/*
 * BaseRepository subclass with no state of its own, made injectable by its @Inject constructor.
 */
package app.repository.factory;

import com.alrador.xiaoben.base.repository.BaseRepository;

import javax.inject.Inject;

public final class RepositoryImpl extends BaseRepository {
    @Inject
    public RepositoryImpl() {
    }
}
