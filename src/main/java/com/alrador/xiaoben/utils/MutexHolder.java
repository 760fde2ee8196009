/*
 * Holds three process-wide coroutine mutexes, each created unlocked on the first call to its
 * getter and reused afterwards, so every caller of one getter locks the same Mutex. SYNCHRONIZED
 * lazy mode makes concurrent first calls agree on a single instance.
 */
package com.alrador.xiaoben.utils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.jetbrains.annotations.NotNull;

public final class MutexHolder {
   @NotNull
   public static final MutexHolder INSTANCE = new MutexHolder();
   /**
    * The three mutexes are independent; holding one does not block callers of another.
    */
   @NotNull
   private static final Lazy primaryMutex = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, MutexHolder::primaryMutex_delegate$lambda$0);
   @NotNull
   private static final Lazy secondaryMutex = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, MutexHolder::secondaryMutex_delegate$lambda$1);
   @NotNull
   private static final Lazy tertiaryMutex = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, MutexHolder::tertiaryMutex_delegate$lambda$2);

   private MutexHolder() {
   }

   private static final Mutex primaryMutex_delegate$lambda$0() {
      return MutexKt.Mutex(false);
   }

   private static final Mutex secondaryMutex_delegate$lambda$1() {
      return MutexKt.Mutex(false);
   }

   private static final Mutex tertiaryMutex_delegate$lambda$2() {
      return MutexKt.Mutex(false);
   }

   /**
    * Callers lock and unlock this shared instance themselves; this class only supplies it.
    */
   @NotNull
   public final Mutex getPrimaryMutex() {
      return (Mutex)primaryMutex.getValue();
   }

   @NotNull
   public final Mutex getSecondaryMutex() {
      return (Mutex)secondaryMutex.getValue();
   }

   @NotNull
   public final Mutex getTertiaryMutex() {
      return (Mutex)tertiaryMutex.getValue();
   }
}
