/*
 * Read-only province with its cities in city_list; both Province and City are Serializable, so the
 * whole tree can be passed as one object.
 */
package com.jl.rabbos.models.remote.address;

import java.io.Serializable;
import java.util.List;

/**
 * A province of a country with its cities.
 */
public class Province implements Serializable {
    private String id;
    private String name;
    private List<City> city_list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<City> getCity_list() {
        return city_list;
    }
}
