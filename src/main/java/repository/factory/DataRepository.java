/*
 * Dagger can construct this through its empty @Inject constructor. Everything else comes from
 * BaseRepository.
 */
package repository.factory;

import com.alrador.xiaoben.base.repository.BaseRepository;

import javax.inject.Inject;

/**
 * 项目功能的Repository
 */
public final class DataRepository extends BaseRepository {

    @Inject
    public DataRepository() {
    }
}
