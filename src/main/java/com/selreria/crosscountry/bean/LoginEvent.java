package com.selreria.crosscountry.bean;

/**
 * @Description 登录成功事件实体类
 */
public class LoginEvent {
}
