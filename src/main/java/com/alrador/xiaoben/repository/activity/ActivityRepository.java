/*
 * Adds nothing to BaseRoleRepository; both injected fields are set after construction.
 */
package com.alrador.xiaoben.repository.activity;

import com.alrador.xiaoben.repository.BaseRoleRepository;

public final class ActivityRepository extends BaseRoleRepository {
  @javax.inject.Inject
  public ActivityRepository() {
  }
}
