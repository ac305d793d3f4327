/*
 * Backs a RecyclerView with view bindings. Each row is a binding made by the given inflate
 * function, and the bind callback fills it by position from whatever the caller's list holds.
 */
package ru.dranonex.dpitunnelcli.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/** A list adapter whose rows are view bindings; it shows as many rows as `items` holds. */
public class BindingAdapter<B extends ViewBinding>
    extends RecyclerView.Adapter<BindingAdapter.Holder<B>> {
  /** A binding's three-argument `inflate`. */
  public interface Inflate<B> {
    B inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
  }

  /** Fills one row for the item at `position`. */
  public interface Bind<B> {
    void bind(B binding, int position);
  }

  public static final class Holder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    final B binding;

    /**
     * The binding's root becomes the row's view.
     */
    Holder(B binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private final Inflate<B> inflate;
  /**
   * Kept by reference and used only for its size, so changes to the list show up only after the
   * caller notifies the adapter.
   */
  private final List<?> items;
  private final Bind<B> bind;

  public BindingAdapter(Inflate<B> inflate, List<?> items, Bind<B> bind) {
    this.inflate = inflate;
    this.items = items;
    this.bind = bind;
  }

  @NonNull
  @Override
  public Holder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView adds the row view itself.
    return new Holder<>(inflate.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull Holder<B> holder, int position) {
    bind.bind(holder.binding, position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
