package cn.britenor.activity;

/**
 * /app/main opens the same home as /app/home.
 */
public class KG_HomeActivity extends KG_PictureActivity {
}
