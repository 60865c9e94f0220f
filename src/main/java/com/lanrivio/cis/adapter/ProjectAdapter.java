/*
 * Backs a list chooser of projects, showing each project's name and code in an
 * activity_project_chooser_row view that is reused through a holder stored as the view's tag.
 * getFilter returns a case-insensitive substring filter over name and code. The first filtering
 * snapshots the full list into orig, and later searches run against that snapshot. The result
 * replaces projectList, and then the list is told to redraw.
 */
package com.lanrivio.cis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.lanrivio.cis.R;
import com.lanrivio.cis.model.ProjectLauncherEnt;

import java.util.ArrayList;

public class ProjectAdapter extends BaseAdapter {
    Context context;
    /**
     * The filter reassigns this field, so it holds the currently shown subset, which may not be
     * every project.
     */
    public ArrayList<ProjectLauncherEnt> projectList;

    public ProjectAdapter(Context context, ArrayList<ProjectLauncherEnt> projectList){
        this.context = context;
        this.projectList = projectList;
    }

    @Override
    public int getCount() {
        return projectList.size();
    }

    @Override
    public Object getItem(int position) {
        return projectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        final ProjectLauncherEnt project = projectList.get(position);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation and the findViewById lookups happen only for a new row. A recycled view brings
        // its holder back through its tag.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.activity_project_chooser_row, null);
            holder = new ViewHolder();
            holder.txtProjectName = convertView.findViewById(R.id.txtViewNamaProject);
            holder.txtProjectCode = convertView.findViewById(R.id.txtViewKodeProject);

            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtProjectName.setText(project.getNama_Proyek());
        holder.txtProjectCode.setText(project.getKd_Proyek());

        return convertView;
    }

    private class ViewHolder {
        TextView txtProjectName;
        TextView txtProjectCode;
    }

    public Filter getFilter(){
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results=new FilterResults();
                ArrayList<ProjectLauncherEnt> filteredarray=new ArrayList<>();

                // This method sets orig only while it is null, on the first filtering and before
                // projectList is replaced. orig therefore keeps the unfiltered list, and narrowing
                // one search never shrinks the next.
                if(orig==null){
                    orig=projectList;
                }
                // A null constraint clears the filter: every project is shown again.
                if (constraint!=null){
                    // Both sides are lowercased. For example, the query "ab" matches the name "Lab
                    // Site" or the code "AB-01". An empty query matches every project.
                    String query=constraint.toString().toLowerCase();
                    if (orig!=null&&orig.size()>0){
                        for (ProjectLauncherEnt project:orig)
                            if (project.getNama_Proyek().toLowerCase().contains(query)
                                    || project.getKd_Proyek().toLowerCase().contains(query)){
                                filteredarray.add(project);
                            }
                    }

                    results.values=filteredarray;
                } else {
                    results.values=orig;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // publishResults runs on the UI thread, so getCount and getView start seeing the
                // filtered subset only after this swap and the notify.
                projectList=(ArrayList<ProjectLauncherEnt>) results.values;
                notifyDataSetChanged();

            }
        };
    }
    /**
     * Unfiltered snapshot, which stays null until the first filtering.
     */
    public ArrayList<ProjectLauncherEnt> orig;
}
