/*
 * Collects SELECT columns, FROM tables, JOIN clauses, WHERE conditions and ORDER BY terms in
 * separate lists through chainable add methods, and build() joins them into one SQL string. The
 * clauses always come out in the same order (select, from, join, where, order by), whatever order
 * the add calls were made in.
 */
package com.dornemex.mobile.greendao;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlBuilder implements Serializable {
    /**
     * When this list is empty, build() emits "SELECT *".
     */
    private List<String> query = new ArrayList<>();
    private List<String> from = new ArrayList<>();

    private List<String> whereAndCondition = new ArrayList<>();

    private List<String> join = new ArrayList<>();

    private List<String> orderBy = new ArrayList<>();

    public SqlBuilder addQuery(List<String> query){
        this.query.addAll(query);

        return this;
    }


    public SqlBuilder addFrom(List<String> from){
        this.from.addAll(from);

        return this;
    }


    public SqlBuilder addWhereAndConditions(List<String> whereAndCondition){
        this.whereAndCondition.addAll(whereAndCondition);

        return this;
    }

    public SqlBuilder addJoin(List<String> join){
        this.join.addAll(join);

        return this;
    }

    public SqlBuilder addOrderBy(List<String> order){
        this.orderBy.addAll(order);

        return this;
    }

    /**
     * A null or empty string is ignored here and in addWhereCondition. addFrom, addJoin and
     * addOrderBy add any string they are given.
     */
    public SqlBuilder addQuery(String query){
        if(!TextUtils.isEmpty(query)){
            this.query.add(query);
        }

        return this;
    }


    public SqlBuilder addFrom(String from){
        this.from.add(from);

        return this;
    }


    public SqlBuilder addWhereCondition(String whereAndCondition){
        if(!TextUtils.isEmpty(whereAndCondition)) {
            this.whereAndCondition.add(whereAndCondition);
        }

        return this;
    }

    public SqlBuilder addJoin(String join){
        this.join.add(join);

        return this;
    }

    public SqlBuilder addOrderBy(String order){
        this.orderBy.add(order);

        return this;
    }


    public String build(){
        StringBuilder sb = new StringBuilder();
        // Multiple conditions are joined with " AND ", while columns, tables and order terms are
        // joined with commas. For example,
        // addQuery("a").addFrom("t").addWhereCondition("x=1").addWhereCondition("y=2") gives
        // roughly "SELECT a FROM t WHERE x=1 AND y=2". The output also has some repeated spaces,
        // which SQL ignores.
        sb.append(ListUtils.isEmpty(query) ? "SELECT *" : "SELECT " + TextUtils.join(",", query))
                .append(" ")
                .append(ListUtils.isNotEmpty(from) ? (" FROM " + TextUtils.join(",", from)): "")
                .append(" ")
                .append(TextUtils.join(" ", join))
                .append(" ")
                .append(ListUtils.isNotEmpty(whereAndCondition) ? ("WHERE " + TextUtils.join(" AND ", whereAndCondition)) : "")
                .append(" ")
                .append(ListUtils.isNotEmpty(orderBy) ? (" ORDER BY " + TextUtils.join(",", orderBy)) : "");

        return sb.toString();
    }

    @Override
    public String toString() {
        // Delegating to build() lets string concatenation and logging produce the SQL text
        // directly.
        return build();
    }

    /**
     * Replaces all existing columns with a single one. Unlike addQuery, it does not skip an empty
     * value.
     */
    public SqlBuilder setQuery(String query){
        this.query.clear();
        this.query.add(query);
        return this;
    }
}
