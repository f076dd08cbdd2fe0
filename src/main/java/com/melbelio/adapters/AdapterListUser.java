/*
 * Lists users by real name and by login with level, and narrows them by a case-insensitive
 * substring match on real name. origin keeps the full list as last supplied, and filtered holds
 * the rows drawn. A null list in the constructor or in updateData leaves both lists empty, or
 * makes them empty, rather than null. Narrowing always goes through the android Filter, so results
 * arrive asynchronously and replace filtered on the main thread. Row clicks, the edit button and
 * the popup menu report to the AdapterEventListener set through setOnItemClickListener.
 */
package com.melbelio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemUserBinding;
import com.melbelio.user.User;

import java.util.ArrayList;
import java.util.List;

public class AdapterListUser extends RecyclerView.Adapter<AdapterListUser.UserViewHolder> implements
        Filterable {
    private List<User> origin = new ArrayList<>();
    private List<User> filtered = new ArrayList<>();
    private List<User> selected;
    private Context ctx;
    private int mode;
    private AdapterEventListener eventListener;

    /**
     * With a null list, the two empty ArrayLists from the field initialisers stay in place, so
     * getItemCount returns 0.
     */
    public AdapterListUser(Context ctx, List<User> users) {
        if (users != null) {
            this.origin = users;
            this.filtered = users;
        }
        this.selected = new ArrayList<>();
        this.ctx = ctx;
    }

    /**
     * A null list is replaced by two separate empty lists, so counting and binding never meet
     * null.
     */
    public void updateData(List<User> users) {
        if (users != null) {
            this.filtered = users;
            this.origin = users;
        } else {
            this.filtered = new ArrayList<>();
            this.origin = new ArrayList<>();
        }
        this.notifyDataSetChanged();
    }


    public interface AdapterEventListener {
        public void onItemClick(View view, User obj, int position);

        public void onCheckUser(User obj, List<User> users);

        public void onEditClick(User obj);

        public void onDeleteClick(User obj);
    }

    /**
     * Asynchronous: the rows change only when publishResults runs on the main thread, not before
     * this method returns.
     */
    public void filter(String query) {
        getFilter().filter(query);
    }

    public interface OnMoreButtonClickListener {
        void onItemClick(View view, User obj, MenuItem item);
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemUserBinding binding = ItemUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        User p = filtered.get(position);
        // The listener is set anew on each bind, so the button acts on the user now in this row.
        // eventListener must be set before the button is tapped, because it is called here without
        // a null check.
        holder.binding.buttonEdit.setOnClickListener(view -> {
            eventListener.onEditClick(p);
        });

        holder.setData(p, position);
    }

    /**
     * Shows the menu_user popup anchored at the given view; its edit and delete items forward p to
     * the listener. With a null listener, every item does nothing but still counts as handled.
     */
    private void onMoreButtonClick(final View view, final User p) {
        PopupMenu popupMenu = new PopupMenu(ctx, view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (eventListener != null) {
                    if (item.getItemId() == R.id.action_select_user) {
                        // selecting is not handled here
                    } else if (item.getItemId() == R.id.action_edit_user) {
                        eventListener.onEditClick(p);
                    } else if (item.getItemId() == R.id.action_delete_user) {
                        eventListener.onDeleteClick(p);
                    }
                }
                return true;
            }
        });
        // inflate menu
        popupMenu.inflate(R.menu.menu_user);
        popupMenu.show();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String filter = charSequence.toString();
                List<User> result;
                // An empty query returns origin itself, so filtered and origin become the same
                // object again.
                if (filter.isEmpty()) {
                    result = origin;
                } else {
                    List<User> localFiltered = new ArrayList<>();
                    for (User u : origin) {
                        // Users with a null real name never match a non-empty query. Example:
                        // query "ANI" matches the real name "Daniel", since both sides are
                        // lowercased.
                        if (u.real_name != null && u.real_name.toLowerCase().contains(filter.toLowerCase())) {
                            localFiltered.add(u);
                        }
                    }
                    result = localFiltered;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread: swaps the shown rows and redraws all of them.
                filtered = (ArrayList<User>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    public void setListviewMode(int mode) {
        this.mode = mode;
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public View lyt_parent;
        public ImageView image;
        public TextView title;
        public TextView brief;
        public ImageButton more;
        private ItemUserBinding binding;
        private User user;
        private int position;

        public UserViewHolder(@NonNull ItemUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click reads user and position as stored by the last setData, so position is the
            // index in filtered at bind time.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != eventListener) {
                        eventListener.onItemClick(v, user, position);
                    }
                }
            });
        }

        public void setData(User d, int position) {
            this.user = d;
            this.position = position;
            binding.etRealName.setText(d.real_name != null ? d.real_name : "");
            // Example: login "admin" with level 2 shows as "admin(2)".
            binding.etLogin.setText(d.login + "(" + d.level + ")");
        }
    }

    public void setOnItemClickListener(final AdapterEventListener mItemClickListener) {
        this.eventListener = mItemClickListener;
    }
}
