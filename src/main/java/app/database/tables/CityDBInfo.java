package app.database.tables;

/**
 * 城市Json数据 数据库model
 */
public class CityDBInfo {
    public int id;
    public String cityJson;

    public String getCityJson() {
        return cityJson;
    }

    /**
     * CityDBInfoTable.newInstance() builds rows through this constructor; id starts at 0.
     */
    public CityDBInfo(){

    }

    public CityDBInfo(String cityJson) {
        this.cityJson = cityJson;
    }
}
