package ru.dranonex.dpitunnelcli.database;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Runs the DAO's suspend functions from Java, and other blocking work off the main thread. */
public final class DaoCall {
  /** One suspend call: passes the continuation on and returns what the suspend function does. */
  public interface Call<T> {
    Object invoke(Continuation<? super T> continuation);
  }

  /**
   * A cached pool, so each blocked await gets its own thread instead of queuing behind others.
   */
  private static final Executor WORKER = Executors.newCachedThreadPool();
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private DaoCall() {}

  /** Runs the call off the main thread and hands its result to `onResult` on the main thread. */
  public static <T> void run(Call<T> call, Consumer<T> onResult) {
    background(() -> await(call), onResult);
  }

  /** Runs `work` off the main thread and hands its result to `onResult` on the main thread. */
  public static <T> void background(Supplier<T> work, Consumer<T> onResult) {
    WORKER.execute(() -> {
      // If work throws, the exception ends this task and onResult is never called.
      T result = work.get();
      MAIN.post(() -> onResult.accept(result));
    });
  }

  /** Runs the call and waits for its result; not for the main thread. */
  public static <T> T await(Call<T> call) {
    try {
      // runBlocking parks the calling thread until the suspend call finishes; on the main thread
      // that would freeze the UI.
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> call.invoke(continuation));
    } catch (InterruptedException e) {
      // Interruption comes back unchecked, so callers need no throws clause.
      throw new IllegalStateException(e);
    }
  }
}
